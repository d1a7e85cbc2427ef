/*
 * Read-only login reply holding a state string and a nested UserBean; neither class has setters or
 * constructors, so every field stays null unless filled from outside.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 登录接口（Retrofit）的返回：state 为状态码字符串，user 为登录用户。
 */
public class LoginResponseBean {
    private String state;
    /**
     * No code here null-checks it, so callers of getUser() should expect null when the reply
     * carries no user.
     */
    private UserBean user;

    public String getState() {
        return state;
    }

    public UserBean getUser() {
        return user;
    }

    /**
     * Static nested, so it is created without an outer LoginResponseBean; holds the user's seven
     * read-only string fields.
     */
    public static class UserBean {
        private String USER_ID;
        private String LOGIN_NAME;
        private String USER_NAME;
        private String USER_TYPE;
        private String CARD_NO;
        private String EMAIL;
        private String MOBILE;

        public String getUSER_ID() {
            return USER_ID;
        }

        public String getLOGIN_NAME() {
            return LOGIN_NAME;
        }

        public String getUSER_NAME() {
            return USER_NAME;
        }

        public String getUSER_TYPE() {
            return USER_TYPE;
        }

        public String getCARD_NO() {
            return CARD_NO;
        }

        public String getEMAIL() {
            return EMAIL;
        }

        public String getMOBILE() {
            return MOBILE;
        }
    }
}
