/*
 * A zero-argument callback that does nothing and returns Unit. BaseResultsFragment passes the
 * shared INSTANCE to RefreshController.refreshData as the last callback.
 */
package nl.galvafen.racecalendar.common.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpEndCallback extends Lambda implements Function0 {
    public static final NoOpEndCallback INSTANCE = new NoOpEndCallback();

    NoOpEndCallback() {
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
