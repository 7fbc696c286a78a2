// Stand-in for the channel SDK: a role report, as the channel fills it in.
package com.brsdk.android.bean;

public class BRSdkRole {

    public enum Gender { unknown, male, female }

    public enum Event { unknown, online, create, levelUp, toParty, offline, other }

    private String roleId, roleName, serverId, serverName, partyId, partyName, profession;
    private int roleLevel, vipLevel, reincarnation;
    private long balance, createTime, rolePower;
    private Event roleEvent;
    private Gender gender;

    public BRSdkRole setRoleId(String value) { roleId = value; return this; }
    public BRSdkRole setRoleName(String value) { roleName = value; return this; }
    public BRSdkRole setRoleLevel(int value) { roleLevel = value; return this; }
    public BRSdkRole setServerId(String value) { serverId = value; return this; }
    public BRSdkRole setServerName(String value) { serverName = value; return this; }
    public BRSdkRole setBalance(long value) { balance = value; return this; }
    public BRSdkRole setCreateTime(long value) { createTime = value; return this; }
    public BRSdkRole setPartyId(String value) { partyId = value; return this; }
    public BRSdkRole setPartyName(String value) { partyName = value; return this; }
    public BRSdkRole setVipLevel(int value) { vipLevel = value; return this; }
    public BRSdkRole setRolePower(long value) { rolePower = value; return this; }
    public BRSdkRole setRoleEvent(Event value) { roleEvent = value; return this; }
    public BRSdkRole setReincarnation(int value) { reincarnation = value; return this; }
    public BRSdkRole setProfession(String value) { profession = value; return this; }
    public BRSdkRole setGender(Gender value) { gender = value; return this; }
}
