/*
 * Holds an access token and its expiry as two plain strings. Because expired_in is kept as text, a
 * caller that compares it with a clock has to parse it first.
 */
package com.dorritor.common.bean;

public class TokenBean {

    public String access_token;
    public String expired_in;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getExpired_in() {
        return expired_in;
    }

    public void setExpired_in(String expired_in) {
        this.expired_in = expired_in;
    }
}
