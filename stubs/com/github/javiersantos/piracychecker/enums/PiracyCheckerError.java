// Stand-in for PiracyChecker's errors (see com.github.javiersantos.piracychecker.PiracyChecker).
package com.github.javiersantos.piracychecker.enums;

public enum PiracyCheckerError {
    NOT_LICENSED
}
