/*
 * Creates each of the seven screen view models by id. Each call assembles that model's
 * dependencies: DAOs, the images directory and the application Context come from the app
 * component's cached providers. The settings DataRepository comes from
 * ViewModelComponentImpl.createSettingsRepository. Runners, LocalSources and repositories are
 * created fresh on every call, so no two view models share them.
 */
package app.di;

import android.content.Context;

import com.devlomi.ayaturabbi.ui.bookmarks.BookmarksViewModel;
import com.devlomi.ayaturabbi.ui.download.DownloadViewModel;
import com.devlomi.ayaturabbi.ui.main.MainViewModel;
import com.devlomi.ayaturabbi.ui.quran_page.QuranPageViewModel;
import com.devlomi.ayaturabbi.ui.search.SearchViewModel;
import com.devlomi.ayaturabbi.ui.settings.SettingsViewModel;
import com.devlomi.ayaturabbi.ui.suras.SurasViewModel;

import java.io.File;

import appcore.ImagesRepository;
import com.devlomi.ayaturabbi.db.ayahinfo.AyahInfoDao;
import com.devlomi.ayaturabbi.db.bookmark.BookmarkDao;
import javax.inject.Provider;
import com.devlomi.ayaturabbi.db.quran_ar.QuranDao;
import quranstore.QuranRepository;
import repositories.DataRepository;
import runners.Runner;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/**
 * ViewModelComponentImpl does not memoize these providers, so every get() builds a new view model along
 * with new repositories and sources. Ids 0 to 6 match its fields, and an unknown id throws
 * AssertionError.
 */
public final class ViewModelProvider implements Provider {
    @Override
    public final Object get() {
        final int id = providerId;
        // The id selects which view model is created
        switch (id) {
        case 0:
            {
                // The bookmarks model needs only the shared bookmark DAO from the app-level cache.
                BookmarkDao bookmarkDao = (BookmarkDao) appComponent.bookmarkDaoProvider.get();
                return new BookmarksViewModel(bookmarkDao);
            }
        case 1:
            {
                // Each case calls createSettingsRepository on its own, so every view model gets
                // its own settings repository instance.
                DataRepository settings = ViewModelComponentImpl.createSettingsRepository(viewModelComponent);
                // A new Runner is made for each view model, and its argument is the same in every
                // case that builds one.
                Runner runner = new Runner(1);
                return new DownloadViewModel(settings, runner);
            }
        case 2:
            {
                DataRepository settings = ViewModelComponentImpl.createSettingsRepository(viewModelComponent);
                Runner runner = new Runner(1);
                return new MainViewModel(settings, runner);
            }
        case 3:
            {
                // ViewModelComponentImpl passes its own appComponent here, so context and parentContext
                // are always the same object.
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.module);
                DataRepository settings = ViewModelComponentImpl.createSettingsRepository(viewModelComponent);
                AppComponent parent = viewModelComponent.appComponent;
                Context parentContext = ApplicationContextModule_ProvideContextFactory.provideContext(parent.module);
                // quranImagesDirProvider is memoized, so imagesDir here and pagesDir below are the
                // same File, each wrapped in its own LocalSource.
                File imagesDir = (File) parent.quranImagesDirProvider.get();
                LocalSource imagesSource = new LocalSource(imagesDir);
                ImagesRepository images = new ImagesRepository(parentContext, imagesSource);
                QuranDao quranDao = (QuranDao) parent.quranDaoProvider.get();
                AyahInfoDao ayahInfoDao = (AyahInfoDao) parent.ayahInfoDaoProvider.get();
                File pagesDir = (File) parent.quranImagesDirProvider.get();
                LocalSource pagesSource = new LocalSource(pagesDir);
                QuranRepository quranRepository = new QuranRepository(quranDao, ayahInfoDao, pagesSource);
                // This is the same cached AyahInfoDao already passed to QuranRepository, now also
                // wrapped in a separate DataRepository.
                AyahInfoDao ayahDao = (AyahInfoDao) parent.ayahInfoDaoProvider.get();
                DataRepository ayahRepository = new DataRepository(ayahDao);
                BookmarkDao bookmarkDao = (BookmarkDao) parent.bookmarkDaoProvider.get();
                // LocalSource is built here from a BookmarkDao, while the other sources are built
                // from a File.
                LocalSource bookmarkSource = new LocalSource(bookmarkDao);
                return new QuranPageViewModel(context, settings, images, quranRepository, ayahRepository, bookmarkSource);
            }
        case 4:
            {
                AppComponent parent = viewModelComponent.appComponent;
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(parent.module);
                AyahInfoDao ayahInfoDao = (AyahInfoDao) parent.ayahInfoDaoProvider.get();
                QuranDao quranDao = (QuranDao) parent.quranDaoProvider.get();
                // This QuranRepository constructor takes a Context and the two DAOs in a different
                // order than in case 3, and it gets no pages source.
                QuranRepository quranRepository = new QuranRepository(context, ayahInfoDao, quranDao);
                return new SearchViewModel(quranRepository);
            }
        case 5:
            {
                DataRepository settings = ViewModelComponentImpl.createSettingsRepository(viewModelComponent);
                return new SettingsViewModel(settings);
            }
        case 6:
            {
                // This reads this provider's own appComponent, while the next line reads the view
                // model component's one. Both are used as separate contexts for the same model.
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.module);
                Context parentContext = ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.appComponent.module);
                File imagesDir = (File) viewModelComponent.appComponent.quranImagesDirProvider.get();
                LocalSource imagesSource = new LocalSource(imagesDir);
                ImagesRepository images = new ImagesRepository(parentContext, imagesSource);
                return new SurasViewModel(context, images);
            }
        default:
            // Reached only if a ViewModelProvider is made with an id outside 0 to 6.
            throw new AssertionError(id);
        }
    }

    /**
     * Used by cases 0, 3 and 6 for the DAO and the Context. The remaining lookups go through
     * viewModelComponent.appComponent.
     */
    public final AppComponent appComponent;
    public final ViewModelComponentImpl viewModelComponent;
    public final int providerId;

    public ViewModelProvider(final AppComponent appComponent, final ViewModelComponentImpl viewModelComponent, final int providerId) {
        this.appComponent = appComponent;
        this.viewModelComponent = viewModelComponent;
        this.providerId = providerId;
    }

}
