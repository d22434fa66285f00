/*
 * Contract for any source that reports a language string through getLanguage.
 */
package language;

public interface LanguageSource {
    String getLanguage();
}
