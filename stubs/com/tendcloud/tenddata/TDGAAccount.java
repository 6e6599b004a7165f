// Stand-in for TalkingData game analytics' account, which is not rebuilt here: it keeps the
// current account and logs its id and type.
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAAccount {
    public enum AccountType {
        ANONYMOUS
    }

    private static TDGAAccount current;
    private final String accountId;
    private AccountType accountType;

    private TDGAAccount(String accountId) {
        this.accountId = accountId;
    }

    // Gives the current account when it has this id, else a new one that becomes current.
    public static TDGAAccount setAccount(String accountId) {
        if (current == null || !current.accountId.equals(accountId)) {
            current = new TDGAAccount(accountId);
        }
        current.log();
        return current;
    }

    public void setAccountType(AccountType accountType) {
        this.accountType = accountType;
        log();
    }

    private void log() {
        Log.i(TalkingDataGA.TAG, "account " + accountId + ", type " + accountType);
    }
}
