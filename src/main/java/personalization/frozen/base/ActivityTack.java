package personalization.frozen.base;

/**
 * Keeps the app's open activities.
 */
public class ActivityTack {
}
