/*
 * Holds the order JSON given to pay(); Gson fills the fields by key name, missing keys stay null
 * or zero, and nothing is checked. The test expects every field to reach the SDK's order
 * unchanged.
 */
package com.torsatro.gamesdk.channel;

/**
 * An order as the game sends it to pay(), read from JSON with Gson.
 */
public class OrderJsonBean {

    private String extInfo, productId, productName, productDesc, currencyName, roleId, roleName, serverId, serverName;
    /**
     * Gson rejects a fractional value such as 1.5 for these int fields.
     */
    private int productCount, exchangeRate;
    private double productPrice;

    public String getExtInfo() { return extInfo; }
    public String getProductId() { return productId; }
    public String getProductName() { return productName; }
    public String getProductDesc() { return productDesc; }
    public int getProductCount() { return productCount; }
    public double getProductPrice() { return productPrice; }
    public String getCurrencyName() { return currencyName; }
    public int getExchangeRate() { return exchangeRate; }
    public String getRoleId() { return roleId; }
    public String getRoleName() { return roleName; }
    public String getServerId() { return serverId; }
    public String getServerName() { return serverName; }
}
