// Stand-in for the focus handle the contact form hands to its card (app.call2.ContactForm ->
// ContactDetailContent), under the name config.FocusConfig; its callers only pass it on, so it has
// no members. The plain renderer has no focus.
package config;

/** The focus handle of the contact form's name field; the plain renderer has no focus to move. */
public final class FocusConfig {
}
