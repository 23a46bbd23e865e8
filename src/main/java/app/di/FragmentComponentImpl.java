package app.di;

import app.bookmarks.BookmarksEntryPoint;
import app.download.DownloadEntryPoint;
import app.quran.page.QuranPageEntryPoint;
import app.quran.ui.SurasEntryPoint;
import app.search.SearchEntryPoint;
import app.ui.callbacks.SettingsEntryPoint;
import app.viewmodel.NestedFactoryEntryPoint;
import factory.FactoryHolder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The fragment component: it implements the screens' entry point interfaces (which inject nothing)
 * and hands on the view-model factory holder of the activity component it was created from.
 */
public final class FragmentComponentImpl
        implements BookmarksEntryPoint,
                DownloadEntryPoint,
                QuranPageEntryPoint,
                SearchEntryPoint,
                SettingsEntryPoint,
                SurasEntryPoint,
                NestedFactoryEntryPoint,
                dagger.hilt.android.components.FragmentComponent,
                GeneratedComponent {
    public final ActivityComponentImpl parent;

    public FragmentComponentImpl(ActivityComponentImpl parent) {
        this.parent = parent;
    }

    @Override
    public FactoryHolder factoryHolder() {
        return parent.factoryHolder();
    }
}
