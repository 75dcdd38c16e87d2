package androidx.cardview;

public final class R {
   private R() 
  {
	  
  }
  
  public static final class attr
  {
	private attr() {}
	
    public final static int cardBackgroundColor = 2130968719;
    public final static int cardCornerRadius = 2130968720;
    public final static int cardElevation = 2130968721;
    public final static int cardMaxElevation = 2130968723;
    public final static int cardPreventCornerOverlap = 2130968724;
    public final static int cardUseCompatPadding = 2130968725;
    public final static int cardViewStyle = 2130968726;
    
    public final static int contentPadding = 2130968885;
    public final static int contentPaddingBottom = 2130968886;
    public final static int contentPaddingLeft = 2130968888;
    public final static int contentPaddingRight = 2130968889;
    public final static int contentPaddingTop = 2130968891;
  }
  
  
  public static final class color
  {
	  private color(){}
	  
	  public final static int cardview_dark_background = 2131099739;
	  public final static int cardview_light_background = 2131099740;
	  public final static int cardview_shadow_end_color = 2131099741;
	  public final static int cardview_shadow_start_color = 2131099742;
  }
  
  public static final class dimen
  {
	  private dimen(){}
	  
	  public final static int cardview_compat_inset_shadow = 2131165271;
	  public final static int cardview_default_elevation = 2131165272;
	  public final static int cardview_default_radius = 2131165273;
  }
  
  public static final class style
  {
	  private style() {}
	  public final static int Base_CardView = 2132017175;
	  public final static int CardView = 2132017391;
	  public final static int CardView_Dark = 2132017392;
	  public final static int CardView_Light = 2132017393;
  }
  
  public static final class styleable 
  {
	private styleable(){}
	
	public final static int[] CardView = new int[] {
			16843071, 16843072, 2130968719, 2130968720, 
			  2130968721, 2130968723, 2130968724, 2130968725,
			  2130968885, 2130968886, 2130968888, 2130968889, 2130968891};
	
	public final static int CardView_android_minHeight=1;
	public final static int CardView_android_minWidth=0;
	public final static int CardView_cardBackgroundColor=2;
	public final static int CardView_cardCornerRadius=3;
	public final static int CardView_cardElevation=4;
	public final static int CardView_cardMaxElevation=5;
	public final static int CardView_cardPreventCornerOverlap=6;
	public final static int CardView_cardUseCompatPadding=7;
	public final static int CardView_contentPadding=8;
	public final static int CardView_contentPaddingBottom=9;
	public final static int CardView_contentPaddingLeft=10;
	public final static int CardView_contentPaddingRight=11;
	public final static int CardView_contentPaddingTop=12;
	
  }
  
}
