/*
 * Enumerates two action types, each carrying a fixed lowercase string value.
 */
package app.consent;

public enum ActionType {
    ContextChoose("context_choose"),
    JoinTournament("join_tournament");

    public final String value;

    ActionType(String str) {
        this.value = str;
    }
}
