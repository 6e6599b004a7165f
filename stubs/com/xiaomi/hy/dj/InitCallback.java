// Stand-in for the Xiaomi game SDK (sign-in and payment), which is not rebuilt here: how init answers.
package com.xiaomi.hy.dj;

public interface InitCallback {
    void onInitCompleted();

    void onInitFail(String reason);
}
