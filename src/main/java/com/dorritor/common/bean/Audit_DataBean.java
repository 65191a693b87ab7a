package com.dorritor.common.bean;

/** The upgrade that a business audit announces: its lot id, release note and download address. */
public class Audit_DataBean {

    /**
     * Each field stays null until set. The fields are public, so they can be read or written
     * without the getters.
     */
    public String Upgrade_LotID;
    public String Upgrade_Note;
    public String File_Address;

    public String getUpgrade_LotID() {
        return Upgrade_LotID;
    }

    public void setUpgrade_LotID(String upgrade_LotID) {
        this.Upgrade_LotID = upgrade_LotID;
    }

    public String getUpgrade_Note() {
        return Upgrade_Note;
    }

    public void setUpgrade_Note(String upgrade_Note) {
        this.Upgrade_Note = upgrade_Note;
    }

    public String getFile_Address() {
        return File_Address;
    }

    public void setFile_Address(String file_Address) {
        this.File_Address = file_Address;
    }
}
