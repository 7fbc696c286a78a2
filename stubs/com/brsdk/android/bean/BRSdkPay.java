// Stand-in for the channel SDK: an order to pay, as the channel fills it in.
package com.brsdk.android.bean;

public class BRSdkPay {

    private String extInfo, productId, productName, productDesc, currencyName, roleId, roleName, serverId, serverName;
    private int productCount, exchangeRate;
    private double productPrice;

    public BRSdkPay setExtInfo(String value) { extInfo = value; return this; }
    public BRSdkPay setProductId(String value) { productId = value; return this; }
    public BRSdkPay setProductName(String value) { productName = value; return this; }
    public BRSdkPay setProductDesc(String value) { productDesc = value; return this; }
    public BRSdkPay setProductCount(int value) { productCount = value; return this; }
    public BRSdkPay setProductPrice(double value) { productPrice = value; return this; }
    public BRSdkPay setCurrencyName(String value) { currencyName = value; return this; }
    public BRSdkPay setExchangeRate(int value) { exchangeRate = value; return this; }
    public BRSdkPay setRoleId(String value) { roleId = value; return this; }
    public BRSdkPay setRoleName(String value) { roleName = value; return this; }
    public BRSdkPay setServerId(String value) { serverId = value; return this; }
    public BRSdkPay setServerName(String value) { serverName = value; return this; }
}
