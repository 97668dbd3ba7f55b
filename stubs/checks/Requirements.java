// Stand-in for the Kotlin precondition helpers under the renamed name checks.Requirements: the statics come from
// app.checks.Requirements, so every name of it is the same helper.
package checks;

public class Requirements extends app.checks.Requirements {
    protected Requirements() {
    }
}
