package com.dorritor.common.bean;

/** The user whose password granted a function right (Bestech.CloudPos.CheckUserRight). */
public class CheckUserRight {

    /**
     * Each field stays null until set. User_ID, Login_Name and User_Name are separate values, none
     * derived from another.
     */
    public String User_ID;
    public String Login_Name;
    public String User_Name;

    public String getUser_ID() {
        return User_ID;
    }

    public void setUser_ID(String user_ID) {
        this.User_ID = user_ID;
    }

    public String getLogin_Name() {
        return Login_Name;
    }

    public void setLogin_Name(String login_Name) {
        this.Login_Name = login_Name;
    }

    public String getUser_Name() {
        return User_Name;
    }

    public void setUser_Name(String user_Name) {
        this.User_Name = user_Name;
    }
}
