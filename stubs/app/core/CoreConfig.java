package app.core;

/**
 * Stand-in for the type of the AppCompatDelegate static field whose read R8 left in InAppAdsPrefs
 * to keep AppCompatDelegate's class initialisation (the field is private in AppCompat).
 */
public class CoreConfig {
}
