/*
 * Gives every fragment the same view-model factory source as its activity. The fragment component
 * keeps no state beyond the activity component that built it.
 */
package app.di;

import app.bookmarks.BookmarksEntryPoint;
import app.download.DownloadEntryPoint;
import app.quran.page.QuranPageEntryPoint;
import app.quran.ui.SurasEntryPoint;
import app.search.SearchEntryPoint;
import app.ui.callbacks.SettingsEntryPoint;
import app.viewmodel.FragmentFactoryEntryPoint;
import factory.FactoryHolder;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Implements several entry point interfaces. Its one member, viewModelProviders, is passed on to
 * the activity component it was created from.
 */
public final class FragmentComponentImpl
        implements BookmarksEntryPoint,
                DownloadEntryPoint,
                QuranPageEntryPoint,
                SearchEntryPoint,
                SettingsEntryPoint,
                SurasEntryPoint,
                FragmentFactoryEntryPoint,
                FragmentComponent,
                GeneratedComponent {
    /**
     * Set once by the activity component's fragment builder; every request goes through it.
     */
    public final ActivityComponentImpl parent;

    public FragmentComponentImpl(ActivityComponentImpl parent) {
        this.parent = parent;
    }

    @Override
    public FactoryHolder viewModelProviders() {
        // ActivityComponentImpl.viewModelProviders builds a new FactoryHolder and key set on each
        // call, so two calls return distinct holders with equal keys.
        return parent.viewModelProviders();
    }
}
