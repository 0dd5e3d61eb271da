package personalization.frozen.database;

/**
 * Which preference file PreferenceDb opens.
 */
public class PreferenceDbIndex {

    public enum PreferenceIndex {WINDOW}
}
