/*
 * A zero-argument callback that does nothing and returns Unit. BaseResultsFragment passes the
 * shared INSTANCE to RefreshController.refreshData right after the update callback.
 */
package nl.galvafen.racecalendar.common.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpStartCallback extends Lambda implements Function0 {
    public static final NoOpStartCallback INSTANCE = new NoOpStartCallback();

    NoOpStartCallback() {
        super(0);
    }

    public final void execute() {
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
