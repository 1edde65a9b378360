/*
 * Holds the built-in color themes as two immutable lists created once at class load: five default
 * themes and five accent themes. Each ListItem carries an id, a display name, a light and a dark
 * palette from ThemeColorsFactory, and an optional string resource. findThemeById searches the
 * default list first, then the accent list, and returns the first entry with a matching id; an
 * unknown id resolves to the last default entry, so that lookup never returns null.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ru.galsaza.dmr.R;

public abstract class ThemePresets {
   public static final List accentThemes;
   public static final List defaultThemes;

   static {
      // In every entry the first palette is built with false and the second with true, so the two
      // palettes always appear in the same order.
      ListItem defaultTheme = new ListItem("dmrhub", "По умолчанию", ThemeColorsFactory.create(false), ThemeColorsFactory.create(true), R.string.core_theme_default);
      // A null last argument means the entry has no string resource; smk and all five accent
      // entries pass null here.
      ListItem smkTheme = new ListItem("smk", "SMK", ThemeColorsFactory.createPalette(false, 4293849333L, 4294967295L, 4293783542L, 4279966000L, 4285229440L, 4278425003L, 4278485395L, 4293059823L, 4280755042L, 4293849333L, 4292468204L, 4279966000L, 4280790624L, 4291973167L, 4294945280L, 0L, 65536), ThemeColorsFactory.createPalette(true, 4279373849L, 4280031536L, 4280492087L, 4293716980L, 4288387251L, 4279741892L, 4278877840L, 4281084226L, 4280755042L, 4293716980L, 4279702572L, 4293716980L, 4281257073L, 4293421643L, 4294946848L, 0L, 65536), null);
      ListItem phosphorTheme = new ListItem("phosphor", "Зелёный экран", ThemeColorsFactory.createPalette(false, 4293915630L, 4294967295L, 4293061343L, 4279443478L, 4284378720L, 4280196682L, 4279663161L, 4292403924L, 4279179794L, 4286381210L, 4278653194L, 4286381210L, 0L, 0L, 0L, 0L, 122880), ThemeColorsFactory.createPalette(true, 4278915340L, 4279442453L, 4280035358L, 4292736482L, 4287604884L, 4281652072L, 4280196682L, 4280430634L, 4278586119L, 4286381210L, 4278388484L, 4286381210L, 0L, 0L, 0L, 0L, 122880), R.string.core_theme_phosphor);
      ListItem graphiteTheme = new ListItem("graphite", "Графит", ThemeColorsFactory.createPalette(false, 4294112245L, 4294967295L, 4293322988L, 4279572251L, 4284902261L, 4281298925L, 4280243650L, 4292731109L, 4279572251L, 4294112245L, 4292994281L, 4279572251L, 0L, 0L, 0L, 0L, 122880), ThemeColorsFactory.createPalette(true, 4279308820L, 4279901215L, 4280625196L, 4293651695L, 4288323753L, 4284190207L, 4281298925L, 4280954162L, 4278914062L, 4293651695L, 0L, 0L, 0L, 0L, 0L, 0L, 129024), R.string.core_theme_graphite);
      ListItem khakiTheme = new ListItem("khaki", "Хаки", ThemeColorsFactory.createPalette(false, 4293980134L, 4294638066L, 4293190355L, 4280098582L, 4285164635L, 4285233710L, 4283588640L, 4292664009L, 4281217821L, 4293519055L, 4292795592L, 4280098582L, 0L, 0L, 0L, 0L, 122880), ThemeColorsFactory.createPalette(true, 4279374862L, 4279967253L, 4280691229L, 4293519058L, 4288453766L, 4288524362L, 4285233710L, 4280954401L, 4279045897L, 4293519055L, 4278716933L, 4293124024L, 0L, 0L, 0L, 0L, 122880), R.string.core_theme_khaki);
      // Order matters: the fallback in findThemeById takes the last element, khaki, so appending
      // or reordering entries changes what unknown ids resolve to.
      defaultThemes = kotlin.collections.CollectionsKt.listOf(new ListItem[]{defaultTheme, smkTheme, phosphorTheme, graphiteTheme, khakiTheme});
      // Accent ids must stay distinct from default ids, because a default entry with the same id
      // would be found first and hide the accent one.
      accentThemes = kotlin.collections.CollectionsKt.listOf(new ListItem[]{new ListItem("amber", "Янтарный дисплей", ThemeColorsFactory.createPalette(false, 4294242794L, 4294967295L, 4293584086L, 4279899922L, 4285425499L, 4292905472L, 4290277120L, 4293057741L, 4279899922L, 4294947384L, 4279373318L, 4294947384L, 0L, 0L, 0L, 4279899922L, 57344), ThemeColorsFactory.createPalette(true, 4279242250L, 4279899922L, 4280689178L, 4294108879L, 4289042562L, 4294944550L, 4292905472L, 4281017885L, 4278913286L, 4294947384L, 4278650115L, 4294947384L, 0L, 0L, 0L, 4279899922L, 57344), null), new ListItem("marine", "Морская", ThemeColorsFactory.createPalette(false, 4294046968L, 4294967295L, 4293192434L, 4279180077L, 4284312448L, 4292225835L, 4289535775L, 4292534763L, 4279183175L, 4294046968L, 4292666865L, 4279180077L, 0L, 0L, 0L, 0L, 122880), ThemeColorsFactory.createPalette(true, 4278915616L, 4279376942L, 4279904064L, 4293324021L, 4287536048L, 4294921549L, 4292225835L, 4280232770L, 4278719526L, 4293324021L, 4279114547L, 0L, 0L, 0L, 0L, 0L, 126976), null), new ListItem("polar", "Полярная", ThemeColorsFactory.createPalette(false, 4294244603L, 4294967295L, 4293324532L, 4279246892L, 4284379778L, 4278879430L, 4278610078L, 4292667118L, 4293324532L, 4279246892L, 4292668662L, 4279246892L, 0L, 0L, 0L, 0L, 122880), ThemeColorsFactory.createPalette(true, 4278981658L, 4279443497L, 4280036408L, 4293128440L, 4287538613L, 4281906928L, 4278879430L, 4280167994L, 4278850072L, 4293128440L, 4278851616L, 4292867071L, 0L, 0L, 0L, 0L, 122880), null), new ListItem("cherry", "Вишня", ThemeColorsFactory.createPalette(false, 4294373873L, 4294967295L, 4293845988L, 4280226324L, 4285817450L, 4289729850L, 4287237932L, 4293450460L, 4281994264L, 4294371820L, 4293975521L, 4280946198L, 0L, 0L, 0L, 0L, 122880), ThemeColorsFactory.createPalette(true, 4279503629L, 4280226325L, 4281080350L, 4294174441L, 4289237914L, 4292883294L, 4289729850L, 4281540650L, 4279109128L, 4294174441L, 4280027664L, 0L, 0L, 0L, 0L, 0L, 126976), null), new ListItem("sand", "Песок", ThemeColorsFactory.createPalette(false, 4294307812L, 4294966260L, 4293649105L, 4280426522L, 4285819740L, 4279534970L, 4279134817L, 4293188294L, 4285222698L, 4294504413L, 4293450950L, 4280426522L, 0L, 0L, 0L, 0L, 122880), ThemeColorsFactory.createPalette(true, 4279571215L, 4280294679L, 4281083936L, 4293978330L, 4289109130L, 4281316774L, 4279534970L, 4281346850L, 4279308043L, 4293978330L, 4279899663L, 0L, 0L, 0L, 0L, 0L, 126976), null)});
   }

   /**
    * Builds a fresh concatenated list on each call and walks it linearly. For example, "marine"
    * misses all five defaults and matches the second accent entry, while an unrecognised id such
    * as "neon" falls through to khaki.
    */
   public static ListItem findThemeById(String id) {
      List themes = defaultThemes;
      ListItem found;
      Iterator iterator = kotlin.collections.CollectionsKt.plus((Collection)themes, (Iterable)accentThemes).iterator();

      // The loop only exists for the continue; it returns during the first pass that either
      // matches an id or runs out of entries.
      while(true) {
         if (iterator.hasNext()) {
            found = (ListItem)iterator.next();
            if (!Checks.areEqual(found.id, id)) {
               continue;
            }
         } else {
            found = null;
         }

         ListItem result = found;
         // Unknown ids fall back to an entry of the default list
         if (found == null) {
            // last() cannot fail here because defaultThemes always has five entries.
            result = (ListItem)kotlin.collections.CollectionsKt.last(themes);
         }

         return result;
      }
   }
}
