/*
 * Mutable merchant registration form in which every field has a getter and a setter, so it can be
 * filled step by step and then read back as a single object. The fields fall into groups: merchant
 * names and business licence, legal representative, contact person, settlement account, and a
 * second set prefixed private_ for another account. Apart from the three Integer region codes and
 * type, every value is a String. No setter validates, trims or cross-checks what it stores.
 */
package com.mivilio.seller.mode.bean;

public class ShopRegister {

    /**
     * type is a primitive int, so it reads 0 until setType is called; this class gives no meaning
     * to its values.
     */
    private int type;
    private String merName;
    private String merBusiName;
    private String busiLicenseNo;
    /**
     * Begin and end dates are free-form strings; nothing checks their format or that the begin
     * date comes before the end date.
     */
    private String busiLicenseBegin;
    private String busiLicenseEnd;
    private String busiMain;
    /**
     * busiCapital is text, so an amount in any format passes through unchanged.
     */
    private String busiCapital;
    private String regAddr;
    /**
     * The region codes are boxed Integers, so they stay null until set, unlike type, which
     * defaults to 0. Unboxing an unset code into an int throws NullPointerException.
     */
    private Integer provCd;
    private Integer cityCd;
    private Integer areaCd;
    /**
     * Legal representative block: a name, a certificate id with its begin and end strings, and a
     * phone number.
     */
    private String legalName;
    private String legalCertifId;
    private String legalCertifBegin;
    private String legalCertifEnd;
    private String legalPhoneNo;
    /**
     * Contact block with the same shape as the legal block; the two are stored independently, so
     * identical values must be set twice.
     */
    private String contactName;
    private String contactCertifId;
    private String contactCertifBegin;
    private String contactCertifEnd;
    private String contactPhoneNo;
    /**
     * Settlement account type code as a string, then the account name, number and issuer code.
     */
    private String settAcctTp;
    private String acctName;
    private String acctNo;
    private String issCode;
    /**
     * certifId and phoneNo are separate from legalCertifId, contactCertifId and the two block
     * phone numbers; setting one does not change the others.
     */
    private String certifId;
    private String phoneNo;
    /**
     * A second account name, number and issuer code; setting these leaves acctName, acctNo and
     * issCode untouched, and the reverse holds too.
     */
    private String private_acctName;
    private String private_acctNo;
    private String private_issCode;

    public int getType() {
        return type;
    }

    /**
     * Stores any int without a range check.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getMerName() {
        return merName;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public String getMerBusiName() {
        return merBusiName;
    }

    public void setMerBusiName(String merBusiName) {
        this.merBusiName = merBusiName;
    }

    public String getBusiLicenseNo() {
        return busiLicenseNo;
    }

    public void setBusiLicenseNo(String busiLicenseNo) {
        this.busiLicenseNo = busiLicenseNo;
    }

    public String getBusiLicenseBegin() {
        return busiLicenseBegin;
    }

    public void setBusiLicenseBegin(String busiLicenseBegin) {
        this.busiLicenseBegin = busiLicenseBegin;
    }

    public String getBusiLicenseEnd() {
        return busiLicenseEnd;
    }

    public void setBusiLicenseEnd(String busiLicenseEnd) {
        this.busiLicenseEnd = busiLicenseEnd;
    }

    public String getBusiMain() {
        return busiMain;
    }

    public void setBusiMain(String busiMain) {
        this.busiMain = busiMain;
    }

    public String getBusiCapital() {
        return busiCapital;
    }

    public void setBusiCapital(String busiCapital) {
        this.busiCapital = busiCapital;
    }

    public String getRegAddr() {
        return regAddr;
    }

    public void setRegAddr(String regAddr) {
        this.regAddr = regAddr;
    }

    /**
     * Returns null when the code was never set, so compare it with null before unboxing.
     */
    public Integer getProvCd() {
        return provCd;
    }

    /**
     * Accepts null, which puts the code back to its unset state.
     */
    public void setProvCd(Integer provCd) {
        this.provCd = provCd;
    }

    public Integer getCityCd() {
        return cityCd;
    }

    public void setCityCd(Integer cityCd) {
        this.cityCd = cityCd;
    }

    public Integer getAreaCd() {
        return areaCd;
    }

    public void setAreaCd(Integer areaCd) {
        this.areaCd = areaCd;
    }

    public String getLegalName() {
        return legalName;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public String getLegalCertifId() {
        return legalCertifId;
    }

    public void setLegalCertifId(String legalCertifId) {
        this.legalCertifId = legalCertifId;
    }

    public String getLegalCertifBegin() {
        return legalCertifBegin;
    }

    public void setLegalCertifBegin(String legalCertifBegin) {
        this.legalCertifBegin = legalCertifBegin;
    }

    public String getLegalCertifEnd() {
        return legalCertifEnd;
    }

    public void setLegalCertifEnd(String legalCertifEnd) {
        this.legalCertifEnd = legalCertifEnd;
    }

    public String getLegalPhoneNo() {
        return legalPhoneNo;
    }

    public void setLegalPhoneNo(String legalPhoneNo) {
        this.legalPhoneNo = legalPhoneNo;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactCertifId() {
        return contactCertifId;
    }

    public void setContactCertifId(String contactCertifId) {
        this.contactCertifId = contactCertifId;
    }

    public String getContactCertifBegin() {
        return contactCertifBegin;
    }

    public void setContactCertifBegin(String contactCertifBegin) {
        this.contactCertifBegin = contactCertifBegin;
    }

    public String getContactCertifEnd() {
        return contactCertifEnd;
    }

    public void setContactCertifEnd(String contactCertifEnd) {
        this.contactCertifEnd = contactCertifEnd;
    }

    public String getContactPhoneNo() {
        return contactPhoneNo;
    }

    public void setContactPhoneNo(String contactPhoneNo) {
        this.contactPhoneNo = contactPhoneNo;
    }

    public String getSettAcctTp() {
        return settAcctTp;
    }

    public void setSettAcctTp(String settAcctTp) {
        this.settAcctTp = settAcctTp;
    }

    public String getAcctName() {
        return acctName;
    }

    public void setAcctName(String acctName) {
        this.acctName = acctName;
    }

    public String getAcctNo() {
        return acctNo;
    }

    public void setAcctNo(String acctNo) {
        this.acctNo = acctNo;
    }

    public String getIssCode() {
        return issCode;
    }

    public void setIssCode(String issCode) {
        this.issCode = issCode;
    }

    public String getCertifId() {
        return certifId;
    }

    public void setCertifId(String certifId) {
        this.certifId = certifId;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getPrivate_acctName() {
        return private_acctName;
    }

    public void setPrivate_acctName(String private_acctName) {
        this.private_acctName = private_acctName;
    }

    public String getPrivate_acctNo() {
        return private_acctNo;
    }

    public void setPrivate_acctNo(String private_acctNo) {
        this.private_acctNo = private_acctNo;
    }

    public String getPrivate_issCode() {
        return private_issCode;
    }

    public void setPrivate_issCode(String private_issCode) {
        this.private_issCode = private_issCode;
    }
}
