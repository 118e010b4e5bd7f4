package zallavel.track.my.location;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
