package com.fenlelia.android.mushroom;

public final class R {
    private R() {
    }
}
