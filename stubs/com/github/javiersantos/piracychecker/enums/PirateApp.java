// Stand-in for PiracyChecker's PirateApp (see com.github.javiersantos.piracychecker.PiracyChecker): the stand-in
// looks for no pirate app, so it makes none.
package com.github.javiersantos.piracychecker.enums;

public final class PirateApp {
    private PirateApp() {
    }
}
