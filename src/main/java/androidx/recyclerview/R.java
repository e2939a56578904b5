package androidx.recyclerview;

public final class R {
   private R() {}

   public static final class attr {
      public static final int fastScrollEnabled = 2130903505;
      public static final int fastScrollHorizontalThumbDrawable = 2130903506;
      public static final int fastScrollHorizontalTrackDrawable = 2130903507;
      public static final int fastScrollVerticalThumbDrawable = 2130903508;
      public static final int fastScrollVerticalTrackDrawable = 2130903509;
      public static final int layoutManager = 2130903661;
      public static final int recyclerViewStyle = 2130903961;
      public static final int reverseLayout = 2130903967;
      public static final int spanCount = 2130904028;
      public static final int stackFromEnd = 2130904039;

      private attr() {}
   }

   public static final class dimen {
      public static final int fastscroll_default_thickness = 2131099794;
      public static final int fastscroll_margin = 2131099795;
      public static final int fastscroll_minimum_range = 2131099796;
      public static final int item_touch_helper_max_drag_scroll_per_frame = 2131099825;
      public static final int item_touch_helper_swipe_escape_max_velocity = 2131099826;
      public static final int item_touch_helper_swipe_escape_velocity = 2131099827;

      private dimen() {}
   }

   public static final class id {
      public static final int item_touch_helper_previous_elevation = 2131230992;

      private id() {}
   }

   public static final class styleable {
      public static final int RecyclerView_android_clipToPadding = 1;
      public static final int RecyclerView_android_descendantFocusability = 2;
      public static final int RecyclerView_android_orientation = 0;
      public static final int RecyclerView_fastScrollEnabled = 3;
      public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
      public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
      public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
      public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
      public static final int RecyclerView_layoutManager = 8;
      public static final int RecyclerView_reverseLayout = 9;
      public static final int RecyclerView_spanCount = 10;
      public static final int RecyclerView_stackFromEnd = 11;
      public static final int[] RecyclerView = new int[]{16842948, 16842987, 16842993, 2130903505, 2130903506, 2130903507, 2130903508, 2130903509, 2130903661, 2130903967, 2130904028, 2130904039};

      private styleable() {}
   }
}
