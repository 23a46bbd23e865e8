package pages;

/** The reader fragment's component type as its Hilt code names it; app.quran.page.QuranPageEntryPoint extends it. */
public interface FragmentComponent {
}
