/*
 * Turns key presses into list navigation for two pickers: one over contacts and one over the call
 * log. Each instance comes from one of two constructors, which fixes kind and decides what state,
 * source and callback hold. invoke casts those fields according to kind, so the pairing set up by
 * the constructor must stay intact. Arrow keys move the selection with wrap-around, confirm keys
 * pass the selected item to the callback, and back keys call onDismiss. invoke returns whether the
 * key belonged to one of these groups. Contacts are tracked by list index, while call-log entries
 * are tracked by the timestamp of the selected entry.
 */
package app.core;

import android.view.KeyEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import ru.galsaza.dmr.data.CallLogEntry;
import ru.galsaza.dmr.data.Contact;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;

public final class KeyNavigationHandler implements ValueCallback {
   /**
    * Set only by the constructors: 0 for the contact list and 1 for the call log. invoke reads it
    * to choose a branch.
    */
   public final int kind;
   /**
    * For kind 0 this holds the selected contact index, and for kind 1 it holds the list of
    * call-log entries.
    */
   public final ValueSetter state;
   public final ValueProvider onDismiss;
   /**
    * For kind 0 this is a ValueCallback that takes the contact. For kind 1 it is a Function2 that
    * takes a group flag and an id.
    */
   public final kotlin.Function callback;
   /**
    * For kind 0 this is the contact list. For kind 1 it is the setter holding the selected entry's
    * timeMillis.
    */
   public final Object source;

   /**
    * Finds the current entry from its stored time, steps delta places with wrap-around, and stores
    * the new entry's timeMillis, so the selection follows the entry rather than a position. With
    * size 5, index 4 and delta 1 the result is (4+1+5)%5 = 0. With index 0 and delta -1 it is
    * (0-1+5)%5 = 4. Adding size keeps the operand non-negative, and the size check avoids a modulo
    * by zero on an empty log.
    */
   public static final void moveSelection(int size, ValueSetter entries, ValueSetter selectedTime, int delta) {
      if (size > 0) {
         SimpleDateFormat dateFormat = DmrScreens.dateFormat;
         int index = DmrScreens.indexOfCallLogEntry(entries, (Long)selectedTime.getValue());
         selectedTime.setValue(((CallLogEntry)((List)entries.getValue()).get((index + delta + size) % size)).timeMillis);
      }
   }

   @Override
   public final Object invoke(Object o) {
      switch (this.kind) {
         // kind 0 walks a contact list, the other kind walks the call log
         case 0: {
            KeyEvent event = ((KeyEventWrapper)o).nativeEvent;
            Intrinsics.checkNotNullParameter(event, "e");
            ArrayList contacts = (ArrayList)this.source;
            int size = contacts.size();
            long key = KeyUtils.toKey(event.getKeyCode());
            boolean isUp = KeyCodes.matches(key, KeyCodes.UP);
            ValueSetter selected = this.state;
            boolean handled = true;
            // Keys are tested in order: up or left, then down or right, then confirm, then
            // dismiss. Any other key leaves handled false, so the event is not consumed.
            if (!isUp && !KeyCodes.matches(key, KeyCodes.LEFT)) {
               if (!KeyCodes.matches(key, KeyCodes.DOWN) && !KeyCodes.matches(key, KeyCodes.RIGHT)) {
                  if (!KeyCodes.matches(key, KeyCodes.CENTER) && !KeyCodes.matches(key, KeyCodes.ENTER) && !KeyCodes.matches(key, KeyCodes.NUMPAD_ENTER) && !KeyCodes.matches(key, KeyCodes.CALL)) {
                     if (!KeyCodes.matches(key, KeyCodes.BACK) && !KeyCodes.matches(key, KeyCodes.ESCAPE) && !KeyCodes.matches(key, KeyCodes.ENDCALL)) {
                        handled = false;
                     } else {
                        this.onDismiss.invoke();
                     }
                  } else {
                     // getOrNull yields null when the stored index falls outside the list, so a
                     // stale index sends nothing.
                     Contact contact = (Contact)CollectionsKt.getOrNull(contacts, DmrScreens.readInt(selected));
                     if (contact != null) {
                        ((ValueCallback)this.callback).invoke(contact);
                     }
                  }
               } else if (size > 0) {
                  // The size guards skip a modulo by zero on an empty list, yet the key still
                  // counts as handled. With 3 contacts, down from index 2 wraps to 0.
                  selected.setValue((DmrScreens.readInt(selected) + 1) % size);
               }
            } else if (size > 0) {
               // Adding size before the modulo makes up from index 0 land on size-1 instead of -1.
               selected.setValue((DmrScreens.readInt(selected) - 1 + size) % size);
            }

            return handled;
         }
         default: {
            KeyEvent event = ((KeyEventWrapper)o).nativeEvent;
            Intrinsics.checkNotNullParameter(event, "e");
            ValueSetter entries = this.state;
            int size = ((List)entries.getValue()).size();
            long key = KeyUtils.toKey(event.getKeyCode());
            boolean isUp = KeyCodes.matches(key, KeyCodes.UP);
            ValueSetter selectedTime = (ValueSetter)this.source;
            boolean handled = true;
            if (!isUp && !KeyCodes.matches(key, KeyCodes.LEFT)) {
               if (!KeyCodes.matches(key, KeyCodes.DOWN) && !KeyCodes.matches(key, KeyCodes.RIGHT)) {
                  if (!KeyCodes.matches(key, KeyCodes.CENTER) && !KeyCodes.matches(key, KeyCodes.ENTER) && !KeyCodes.matches(key, KeyCodes.NUMPAD_ENTER) && !KeyCodes.matches(key, KeyCodes.CALL)) {
                     if (!KeyCodes.matches(key, KeyCodes.BACK) && !KeyCodes.matches(key, KeyCodes.ESCAPE) && !KeyCodes.matches(key, KeyCodes.ENDCALL)) {
                        handled = false;
                     } else {
                        this.onDismiss.invoke();
                     }
                  } else {
                     // The entry is looked up again from the stored time. If no entry matches that
                     // time, nothing is called.
                     CallLogEntry entry = (CallLogEntry)CollectionsKt.getOrNull((List)entries.getValue(), DmrScreens.indexOfCallLogEntry(entries, (Long)selectedTime.getValue()));
                     if (entry != null) {
                        boolean outgoing = entry.outgoing;
                        Function2 onCall = (Function2)this.callback;
                        // Incoming entries are called back on the number parsed from who, always
                        // with FALSE, and a non-numeric who is skipped. Outgoing entries redial
                        // dst with their own group flag, and only when dst is positive.
                        if (!outgoing) {
                           Number number = StringOps.parseIntOrNull(entry.who);
                           if (number != null) {
                              int id = number.intValue();
                              onCall.invoke(Boolean.FALSE, id);
                           }
                        } else {
                           int dst = entry.dst;
                           if (dst > 0) {
                              onCall.invoke(entry.group, dst);
                           }
                        }
                     }
                  }
               } else {
                  moveSelection(size, entries, selectedTime, 1);
               }
            } else {
               moveSelection(size, entries, selectedTime, -1);
            }

            return handled;
         }
      }
   }

   /**
    * Contact form of the handler, in which selected holds the current index into contacts.
    */
   public KeyNavigationHandler(ArrayList contacts, ValueCallback onSelect, ValueProvider onDismiss, ValueSetter selected) {
      this.kind = 0;
      this.source = contacts;
      this.callback = onSelect;
      this.onDismiss = onDismiss;
      this.state = selected;
   }

   /**
    * Call-log form of the handler, whose argument order differs from the contact form: entries
    * goes into state and selectedTime goes into source.
    */
   public KeyNavigationHandler(ValueProvider onDismiss, ValueSetter entries, ValueSetter selectedTime, Function2 onCall) {
      this.kind = 1;
      this.onDismiss = onDismiss;
      this.state = entries;
      this.source = selectedTime;
      this.callback = onCall;
   }
}
