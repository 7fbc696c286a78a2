/*
 * Holds the role JSON given to reportRoleInfo(); Gson fills the fields by key name, and missing
 * keys stay null or zero. The test sends gender as "0" to "3" and roleEvent as a name, and the SDK
 * receives both as enums; every other field passes unchanged.
 */
package com.torsatro.gamesdk.channel;

/**
 * A role as the game sends it to reportRoleInfo(), read from JSON with Gson.
 */
public class RoleInfoJsonBean {

    /**
     * Both stay raw strings here; an unknown or null roleEvent reaches the SDK as create.
     */
    private String roleId, roleName, serverId, serverName, partyId, partyName, profession, roleEvent, gender;
    private int roleLevel, vipLevel, reincarnation;
    private long balance, createTime, rolePower;

    public String getRoleId() { return roleId; }
    public String getRoleName() { return roleName; }
    public int getRoleLevel() { return roleLevel; }
    public String getServerId() { return serverId; }
    public String getServerName() { return serverName; }
    public long getBalance() { return balance; }
    public long getCreateTime() { return createTime; }
    public String getPartyId() { return partyId; }
    public String getPartyName() { return partyName; }
    public int getVipLevel() { return vipLevel; }
    public long getRolePower() { return rolePower; }
    public String getRoleEvent() { return roleEvent; }
    public int getReincarnation() { return reincarnation; }
    public String getProfession() { return profession; }
    public String getGender() { return gender; }
}
