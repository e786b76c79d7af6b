// Stand-in for Meta Audience Network's ad (com.facebook.ads.Ad).
package com.facebook.ads;

public interface Ad {

    /** What a load is told: the listener its events go to. */
    class LoadConfig<L extends AdListener> {
        final L listener;

        LoadConfig(L listener) {
            this.listener = listener;
        }
    }

    /** Builds a load's config. */
    class LoadConfigBuilder<L extends AdListener> {
        private L listener;

        public LoadConfigBuilder<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig<L> build() {
            return new LoadConfig<>(listener);
        }
    }
}
