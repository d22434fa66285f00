package model;

/** Stand-in for WorkManager's Trackers (WorkManager is not on this build): no constraint tracker is kept here. */
public class Trackers {
}
