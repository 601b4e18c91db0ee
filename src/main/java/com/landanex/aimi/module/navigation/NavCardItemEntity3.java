/*
 * Holds one navigation entry for a multi-type list: the type and span size go to MultipleItem. The
 * remaining fields are plain values set by the constructor or setters and read back unchanged.
 */
package com.landanex.aimi.module.navigation;

public class NavCardItemEntity3 extends MultipleItem {

    private String logo;

    private String name;//导航名称

    private String txt;//导航内容

    private String qrCode;//二维码地址

    private String togo;

    /**
     * Icon resource id, stored as given; this class does not derive it from togo, so the two
     * values are set independently.
     */
    private int iconId;

    /**
     * Argument order matters here: logo, name, txt, qrCode and togo are all strings, so swapping
     * two of them still compiles without error.
     */
    public NavCardItemEntity3(int type, int spanSize, String logo, String name, String txt, String qrCode, String togo,
                              int iconId) {
        super(type, spanSize);
        this.logo = logo;
        this.name = name;
        this.txt = txt;
        this.qrCode = qrCode;
        this.togo = togo;
        this.iconId = iconId;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getTogo() {
        return togo;
    }

    public void setTogo(String togo) {
        this.togo = togo;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }
}
