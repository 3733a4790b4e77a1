/*
 * Holds fixed arrays of attribute resource identifiers, built once when the class loads, plus two
 * fields that point at generated styleable arrays.
 */
package sms.app.messages.app.message.box.message.me.component2;

import sms.app.messages.app.message.box.message.me.R;

public abstract class AttrIds {
   public static final int[] attrsGroupA;
   public static final int[] attrsGroupB;
   public static final int[] attrsGroupC;
   public static final int[] attrsGroupD;
   public static final int[] attrsGroupE;
   public static final int[] attrsGroupF;
   public static final int[] attrsGroupG;
   /** Attributes of MessagesTextView and MessagesEditText: colour style, then size style. */
   public static final int[] messagesTextView = R.styleable.MessagesTextView;
   /**
    * This assigns the generated array reference itself, so this field and
    * R.styleable.MessagesEditText are one and the same array.
    */
   public static final int[] messagesEditText = R.styleable.MessagesEditText;

   static {
      attrsGroupA = new int[]{2130969775, 2130969776, 2130969777, 2130969778, 2130969779, 2130969780, 2130969781, 2130969782, 2130969783, 2130969784, 2130969785, 2130969786, 2130969787, 2130969788, 2130969789, 2130969790, 2130969791};
      attrsGroupB = new int[]{2130969438, 2130969439, 2130969440, 2130969441, 2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969447, 2130969448, 2130969449, 2130969450, 2130969451, 2130969452, 2130969453, 2130969454, 2130969455, 2130969456, 2130969457, 2130969458};
      // C and D hold the same two values but are separate arrays, so writing into one leaves the
      // other unchanged.
      attrsGroupC = new int[]{2130970046, 2130970064};
      attrsGroupD = new int[]{2130970046, 2130970064};
      attrsGroupE = new int[]{2130969014, 2130969228, 2130969230, 2130969231, 2130969573, 2130969574, 2130969575, 2130969576, 2130970199, 2130970200};
      attrsGroupF = new int[]{2130968905, 2130968921, 2130969253, 2130969260, 2130969282, 2130969283, 2130969940, 2130970097, 2130970181};
      // G's three values are the last three of F, in the same order.
      attrsGroupG = new int[]{2130969940, 2130970097, 2130970181};
   }
}
