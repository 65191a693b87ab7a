package app.callback;

/**
 * Carries no methods; types implement it only to be tagged.
 */
public interface MarkerInterface {
    // Empty marker interface
}
