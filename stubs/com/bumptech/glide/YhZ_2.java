package com.bumptech.glide;

/**
 * Stand-in for WorkManager's Operation.State (WorkManager is not on this build), under the name
 * WorkSpecHolder uses; operation.SuccessState and operation.FailureState are its outcomes.
 */
public class YhZ_2 {
    public final String name;

    public YhZ_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
