package nl.galvafen.racecalendar.common.fragments;

import e.w.c.a_2;

/**
 * Zero-argument callback that does nothing. The single INSTANCE is shared by every caller.
 */
final class NoOpRunnableA extends e.w.d.j implements a_2 {
        public static final NoOpRunnableA INSTANCE = new NoOpRunnableA();
        NoOpRunnableA()
        {
            super(0);
        }
        public final void run() {}

        @Override
        public Object invoke() {
            run();
            return e.q.a;
        }
    }
