package com.star.lottery.o2o.member.models;

import java.util.List;

/**
 * 登录过的账户（记住的用户名，最近的在前）
 */
public class AccountData {
    private final List<LoginDataVo> data;

    public AccountData(List<LoginDataVo> data) {
        this.data = data;
    }

    public List<LoginDataVo> getData() {
        return data;
    }

    public static class LoginDataVo {
        private final String username;

        public LoginDataVo(String username) {
            this.username = username;
        }

        public String getUsername() {
            return username;
        }
    }
}
