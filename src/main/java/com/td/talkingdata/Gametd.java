/*
 * Starts TalkingData with the given id and channel, then sets the account to the device id as an
 * anonymous account.
 */
package com.td.talkingdata;

import android.app.Activity;

import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TalkingDataGA;

public class Gametd {
public void tdinit(String tdId, String channel,Activity activity) {
    TalkingDataGA.init(activity, tdId, channel);
    TDGAAccount.setAccount(TalkingDataGA.getDeviceId(activity)).setAccountType(TDGAAccount.AccountType.ANONYMOUS);
}
}
