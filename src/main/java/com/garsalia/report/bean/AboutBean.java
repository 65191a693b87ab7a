package com.garsalia.report.bean;

/**
 * One row of the about screen: a label, its value and whether a tap on it checks for an update.
 */
public class AboutBean {
    private String about_name;
    private String about_msg;
    /**
     * Defaults to false, because the constructor leaves it unset. Only setAbout_updata marks the
     * update row.
     */
    private boolean about_updata;

    public AboutBean(String about_name, String about_msg) {
        this.about_name = about_name;
        this.about_msg = about_msg;
    }

    public String getAbout_name() {
        return about_name;
    }

    public String getAbout_msg() {
        return about_msg;
    }

    public boolean isAbout_updata() {
        return about_updata;
    }

    public void setAbout_updata(boolean about_updata) {
        this.about_updata = about_updata;
    }
}
