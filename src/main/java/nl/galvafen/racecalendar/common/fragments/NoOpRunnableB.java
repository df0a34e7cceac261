/*
 * Second stateless Function0 singleton that does nothing and returns Unit, passed by
 * DetailPage.requestData as the last RefreshController callback argument.
 */
package nl.galvafen.racecalendar.common.fragments;

import kotlin.jvm.functions.Function0;

final class NoOpRunnableB extends kotlin.jvm.internal.Lambda implements Function0 {
        public static final NoOpRunnableB INSTANCE = new NoOpRunnableB();
        NoOpRunnableB()
        {
            super(0);
        }
        public final void run() {}

        @Override
        public Object invoke() {
            run();
            return kotlin.Unit.INSTANCE;
        }
    }
