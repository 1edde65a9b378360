/*
 * Manages the caption row under a Material TextInputLayout, which shows either an error message or
 * helper text. Caption views go into a horizontal LinearLayout that is built on first use, and the
 * two text captions are stacked in a shared FrameLayout inside it. A state number selects the
 * visible caption (0 none, 1 error, 2 helper). switchCaptionState moves from one state to another,
 * either at once or through an AnimatorSet that fades the old caption out and fades and slides the
 * new one in. updateErrorVisibility clears the error and picks the helper text or nothing as the
 * next state.
 */
package app.core;

import androidx.appcompat.widget.AppCompatTextView;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.WeakHashMap;

import ru.galsaza.dmr.R;

public final class HelperTextController {
   public final TextInputLayout inputLayout;
   public final Context context;
   /**
    * Distance in pixels, read once from resources, from which an incoming caption slides up before
    * it settles at translation 0.
    */
   public final float captionTranslationY;
   public LinearLayout captionLayout;
   /**
    * Number of caption views currently added; when removeCaptionView brings it back to 0, the
    * whole row is hidden.
    */
   public int captionCount;
   public FrameLayout textFrame;
   public CharSequence errorText;
   public boolean errorEnabled;
   public AppCompatTextView errorView;
   public ColorStateList errorTextColor;
   /**
    * Most recent animated transition, kept so that cancelAnimations can stop it.
    */
   public AnimatorSet animatorSet;
   /**
    * Target caption state (0 none, 1 error, 2 helper) for the next switch.
    */
   public int pendingState;
   public CharSequence errorMessage;
   public boolean helperTextEnabled;
   public AppCompatTextView helperView;
   public ColorStateList helperTextColor;
   public int helperTextAppearance;
   public int errorTextAppearance;
   /**
    * Caption state currently shown. The non-animated path sets it directly; the animated path
    * passes the target state to CaptionAnimatorListener instead.
    */
   public int currentState;
   public Typeface typeface;
   public CharSequence helperText;

   /**
    * Builds the container on the first call: a row appended to the input layout, holding a frame
    * with weight 1. Indices 0 and 1 go into that frame, so they overlap; any other index sits
    * beside it at wrap-content size. Padding is synced only if an EditText already exists.
    */
   public final void addCaptionView(AppCompatTextView view, int index) {
      if (this.captionLayout == null && this.textFrame == null) {
         Context context = this.context;
         this.captionLayout = new LinearLayout(context);
         this.captionLayout.setOrientation(0);
         LinearLayout captionLayout = this.captionLayout;
         TextInputLayout inputLayout = this.inputLayout;
         // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height.
         inputLayout.addView(captionLayout, -1, -2);
         this.textFrame = new FrameLayout(context);
         // Width 0 with weight 1.0 makes the frame fill whatever width the side views leave.
         LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -2, 1.0F);
         this.captionLayout.addView(this.textFrame, params);
         if (inputLayout.getEditText() != null) {
            this.updateCaptionPadding();
         }
      }

      // indices 0 and 1 share the frame, others sit beside it
      if (index != 0 && index != 1) {
         LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
         this.captionLayout.addView(view, params);
      } else {
         // 0 is View.VISIBLE; the frame is shown whenever a text caption goes into it.
         this.textFrame.setVisibility(0);
         this.textFrame.addView(view);
      }

      this.captionLayout.setVisibility(0);
      this.captionCount++;
   }

   /**
    * Aligns the caption row with the EditText. Start and end padding copy the EditText's own
    * padding and the top uses the default dimension. When the font scale is large, all three come
    * from the font-1.3 dimensions instead. Bottom padding is always 0, and nothing happens until
    * both the row and the EditText exist.
    */
   public final void updateCaptionPadding() {
      if (this.captionLayout != null) {
         TextInputLayout inputLayout = this.inputLayout;
         if (inputLayout.getEditText() != null) {
            View editText = inputLayout.getEditText();
            Context context = this.context;
            boolean largeFont = SizeUtils.isLargeFontScale(context);
            LinearLayout captionLayout = this.captionLayout;
            WeakHashMap animatorMap = ViewHelper.animatorMap;
            int paddingStart = editText.getPaddingStart();
            int start;
            if (largeFont) {
               start = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal);
            } else {
               start = paddingStart;
            }

            int top = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_default_padding_top);
            if (largeFont) {
               top = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_top);
            }

            int end = editText.getPaddingEnd();
            if (largeFont) {
               end = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal);
            }

            captionLayout.setPaddingRelative(start, top, end, 0);
         }
      }
   }

   public final void cancelAnimations() {
      Animator animator = this.animatorSet;
      if (animator != null) {
         animator.cancel();
      }
   }

   /**
    * Adds animators only for a caption that exists, is enabled, and is either the source or the
    * target state. The target fades to alpha 1 over 167 ms and slides from -captionTranslationY to
    * 0 over 217 ms; the source only fades to 0. For example, in a switch from 1 to 2 the helper
    * (captionState 2) fades and slides in, and the error (1) fades out.
    */
   public final void addFadeAnimators(ArrayList animators, boolean enabled, AppCompatTextView view, int captionState, int fromState, int toState) {
      if (view != null && enabled && (captionState == toState || captionState == fromState)) {
         float alpha = toState == captionState ? 1.0F : 0.0F;
         ObjectAnimator fade = ObjectAnimator.ofFloat(view, View.ALPHA, new float[]{alpha});
         fade.setDuration(167L);
         fade.setInterpolator(AnimationDefaults.linearInterpolator);
         animators.add(fade);
         if (toState == captionState) {
            ObjectAnimator slide = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, new float[]{-this.captionTranslationY, 0.0F});
            slide.setDuration(217L);
            slide.setInterpolator(AnimationDefaults.decelerateEasing);
            animators.add(slide);
         }
      }
   }

   /**
    * True only when the pending state is error, the error view exists and the error text is
    * non-empty.
    */
   public final boolean shouldShowError() {
      return this.pendingState == 1 && this.errorView != null && !TextUtils.isEmpty(this.errorText);
   }

   /**
    * State 1 maps to the error view and state 2 to the helper view; any other value, including 0,
    * gives null.
    */
   public final TextView getCaptionView(int state) {
      if (state != 1) {
         return state != 2 ? null : this.helperView;
      } else {
         return this.errorView;
      }
   }

   public final void updateErrorVisibility() {
      this.errorText = null;
      this.cancelAnimations();
      // The next state is chosen only while the error is showing; otherwise pendingState keeps its
      // earlier value.
      if (this.currentState == 1) {
         if (this.helperTextEnabled && !TextUtils.isEmpty(this.helperText)) {
            this.pendingState = 2;
         } else {
            this.pendingState = 0;
         }
      }

      // With an empty string as the text, an animation runs when the states differ or the error
      // view still holds text, as long as the layout is laid out and enabled.
      this.switchCaptionState(this.currentState, this.pendingState, this.shouldAnimateText(this.errorView, ""));
   }

   /**
    * Reverses addCaptionView: indices 0 and 1 are removed from the frame, other views from the
    * row. If the row was never built, it returns before touching the count.
    */
   public final void removeCaptionView(AppCompatTextView view, int index) {
      ViewGroup captionLayout = this.captionLayout;
      if (captionLayout == null) {
         return;
      }

      ViewGroup textFrame;
      // If the frame is missing, the view is removed from the row instead.
      if ((index == 0 || index == 1) && (textFrame = this.textFrame) != null) {
         textFrame.removeView(view);
      } else {
         captionLayout.removeView(view);
      }

      int remaining = --this.captionCount;
      View layout = this.captionLayout;
      if (remaining == 0) {
         // 8 is View.GONE, so an empty row takes no space.
         layout.setVisibility(8);
      }
   }

   /**
    * Animates only when the TextInputLayout has been laid out and is enabled, and something would
    * visibly change: the state differs, the view is missing, or its text differs from the given
    * text.
    */
   public final boolean shouldAnimateText(AppCompatTextView view, CharSequence text) {
      WeakHashMap animatorMap = ViewHelper.animatorMap;
      View inputLayout = this.inputLayout;
      return inputLayout.isLaidOut() && inputLayout.isEnabled() && (this.pendingState != this.currentState || view == null || !TextUtils.equals(view.getText(), text));
   }

   public HelperTextController(TextInputLayout inputLayout) {
      this.context = inputLayout.getContext();
      this.inputLayout = inputLayout;
      this.captionTranslationY = (float)this.context.getResources().getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
   }

   public final void switchCaptionState(int fromState, int toState, boolean animate) {
      // Equal states return early, before the drawable-state refresh at the end.
      if (fromState == toState) {
         return;
      }

      TextInputLayout inputLayout;
      if (animate) {
         AnimatorSet set = new AnimatorSet();
         this.animatorSet = set;
         ArrayList animators = new ArrayList();
         this.addFadeAnimators(animators, this.helperTextEnabled, this.helperView, 2, fromState, toState);
         this.addFadeAnimators(animators, this.errorEnabled, this.errorView, 1, fromState, toState);
         int count = animators.size();
         int index = 0;

         long duration;
         // Finds the longest end time (duration plus start delay) among the collected animators; a
         // 167 ms fade with a 217 ms slide gives 217.
         for(duration = 0L; index < count; ++index) {
            Animator animator = (Animator)animators.get(index);
            long startDelay = animator.getStartDelay();
            duration = Math.max(duration, animator.getDuration() + startDelay);
         }

         // a no-op animator that keeps the set running for the longest duration
         ValueAnimator spacer = ValueAnimator.ofInt(new int[]{0, 0});
         spacer.setDuration(duration);
         // The spacer goes first in the list, so the set lasts as long as its longest member.
         animators.add(0, spacer);
         set.playTogether(animators);
         TextView fromView = this.getCaptionView(fromState);
         TextView toView = this.getCaptionView(toState);
         // The listener gets both states and both views, so it can finish the switch when the set
         // ends.
         set.addListener(new CaptionAnimatorListener(this, toState, fromView, fromState, toView));
         set.start();
      } else if (fromState != toState) {
         if (toState != 0) {
            TextView shown = this.getCaptionView(toState);
            if (shown != null) {
               shown.setVisibility(0);
               shown.setAlpha(1.0F);
            }
         }

         if (fromState != 0) {
            TextView hidden = this.getCaptionView(fromState);
            if (hidden != null) {
               // 4 is View.INVISIBLE, so the hidden caption keeps its layout space.
               hidden.setVisibility(4);
               if (fromState == 1) {
                  // Only the error caption has its text cleared; helper text is kept.
                  hidden.setText((CharSequence)null);
               }
            }
         }

         this.currentState = toState;
      }

      inputLayout = this.inputLayout;
      // Its drawable-state refresh redraws the background, the label and the box for the new caption.
      inputLayout.refreshDrawableState();
   }
}
