/*
 * Abstract base holding a title and a subtitle; subclasses supply getTitle, and getSubtitle
 * returns the stored subtitle.
 */
package app.core;

public abstract class TitledItem {
   public final String title;
   public final String subtitle;

   public TitledItem(String title, String subtitle) {
      this.title = title;
      this.subtitle = subtitle;
   }

   public abstract String getTitle();

   public String getSubtitle() {
      return this.subtitle;
   }
}
