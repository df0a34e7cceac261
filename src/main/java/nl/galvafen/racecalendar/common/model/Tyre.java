package nl.galvafen.racecalendar.common.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import kotlin.jvm.internal.Intrinsics;
import nl.galvafen.racecalendar.common.RaceCalendarApp;

/**
 * Tyre Class   
 *
 */
public final class Tyre {
	private final int tyreId;
	private String code;
	private String temp;
	private String maker;
	private int textId;
	private int localTextId;
	private int colorId;
	private int conditionId;
	private int imageId;
	private int imageBigId;
	private int colorValue;
	
	/**
	 * ID for tyre
	 * @return Tyre ID
	 */
	public final int getTyreId() {
		return tyreId;
	}

	/**
	 * Short indication of tyre temperature type
	 * @return Typical applicable temperature type
	 */
	public final java.lang.String getTemp() {
		return temp;
	}

	/**
	 * Getters without comments return fields set once in the constructor; nothing else in the
	 * class changes them.
	 */
	public final java.lang.String getMaker() {
		return maker;
	}

	/**
	 * Color value used for fastest lap indication rather than a resource id.
	 */
	public final int getFastLapColorValue() {
		return colorValue;
	}

	/**
	 * Standard constructor
	 * @param nTyreID Tyre Id that matches definition file entry
	 * @param strTyreCode Three-character short code
	 * @param strTyreTemp Temperature type indicator
	 * @param strTyreMaker Manufacturer name
	 * @param idTyreText Text for temperature type indication
	 * @param idTyreTextLocal Local text for temperature type indication
	 * @param idTyreColor Descriptor text for color
	 * @param idTyreCondition Descriptor text for conditions
	 * @param idTyreImage Resource ID for small tyre image
	 * @param idTyreImageBig Resource ID for big tyre image
	 * @param nTyreColor Color value for color. Color for fastest lap indication
	 */
	public Tyre(int nTyreID, java.lang.String strTyreCode, java.lang.String strTyreTemp, java.lang.String strTyreMaker,
			int idTyreText, int idTyreTextLocal, int idTyreColor, int idTyreCondition, int idTyreImage,
			int idTyreImageBig, int nTyreColor) {
		this.tyreId = nTyreID;
		this.code = strTyreCode;
		this.temp = strTyreTemp;
		this.maker = strTyreMaker;
		this.textId = idTyreText;
		this.localTextId = idTyreTextLocal;
		this.colorId = idTyreColor;
		this.conditionId = idTyreCondition;
		this.imageId = idTyreImage;
		this.imageBigId = idTyreImageBig;
		this.colorValue = nTyreColor;
	}

	/**
	 * Retrieves the big image for tyre 
	 * @return Bitmap for the big tyre picture
	 */
	public final Bitmap getImageBigBitmap() {
		Bitmap bmp;
		bmp = BitmapFactory.decodeResource(RaceCalendarApp.settings.getAppResources(), this.imageBigId);
		return bmp;
	}

	/**
	 * Retrieves the tyre small bitmap for tyre
	 * @return Bitmap for  the small tyre picture
	 */
	public final Bitmap getImageBitmap() {
		Bitmap bmp;
		bmp = BitmapFactory.decodeResource(RaceCalendarApp.settings.getAppResources(), this.imageId);
		return bmp;
	}

	/**
	 * Retrieves color name of tyre
	 * @return Name of tyre colour
	 */
	public final java.lang.String getColorName() {
		java.lang.String cn;
		// Looks up the string resource on each call, so the result follows the current app locale.
		cn = RaceCalendarApp.settings.getInstance().getString(colorId);
		return cn;
	}

	/**
	 * Gets condition name for tyre that fits best track condition
	 * @return name of tyre best fit for track condition
	 */
	public final java.lang.String getConditionName() {
		java.lang.String cn;
		cn = RaceCalendarApp.settings.getInstance().getString(conditionId);
		return cn;
	}

	/**
	 * Code prefixes the local text, e.g. code "C1" gives "C1: " followed by the text; an empty
	 * code gives the text alone. A null code is not equal to "" and is printed as "null: ".
	 */
	public final java.lang.String getLabel() {
		java.lang.String label;
		if (!"".equals(this.code)) {
			label = this.code + ": " + RaceCalendarApp.settings.getInstance().getString(this.localTextId);

		} else {
			label = RaceCalendarApp.settings.getInstance().getString(this.localTextId);
		}

		return label;
	}

	public final java.lang.String getText() {
		java.lang.String txt;
		txt = RaceCalendarApp.settings.getInstance().getString(this.textId);
		return txt;
	}

	/**
	 * True when the local text resource resolves to a different string than the general text, so
	 * both can be shown.
	 */
	public final boolean hasDifferentText() {
		boolean different = false;
		if (!RaceCalendarApp.settings.getInstance().getString(this.localTextId)
				.equals(RaceCalendarApp.settings.getInstance().getString(this.textId))) {
			different = true;
		}

		return different;
	}

	@Override
	public java.lang.String toString() {
		return "Tyre(nID=" + this.tyreId + ", strCode=" + this.code + ", strTemp=" + this.temp + ", strMaker="
				+ this.maker + ", idText=" + this.textId + ", idTextLocal=" + this.localTextId + ", idColor="
				+ this.colorId + ", idCondition=" + this.conditionId + ", idImage=" + this.imageId + ", idImageBig="
				+ this.imageBigId + ", nColor=" + this.colorValue + ")";
	}

	@Override
	public boolean equals(Object o) {
		if(this == o) return true;
		if(!(o instanceof Tyre)) return false;

		Tyre tyre = (Tyre)o;

		// All fields take part in equality, so two tyres with the same id but other data are
		// unequal.
		if(this.tyreId != tyre.tyreId) return false;
		if(!Intrinsics.areEqual(this.code, tyre.code)) return false;
		if(!Intrinsics.areEqual(this.temp, tyre.temp)) return false;
		if(!Intrinsics.areEqual(this.maker, tyre.maker)) return false;
		if(this.textId != tyre.textId) return false;
		if(this.localTextId != tyre.localTextId) return false;
		if(this.colorId != tyre.colorId) return false;
		if(this.conditionId != tyre.conditionId) return false;
		if(this.imageId != tyre.imageId) return false;
		if(this.imageBigId != tyre.imageBigId) return false;
		return this.colorValue == tyre.colorValue;
	}

	@Override
	public int hashCode() {
		int result = this.tyreId;
		// code, temp and maker must be non-null here, although equals accepts nulls.
		result = 31 * result + this.code.hashCode();
		result = 31 * result + this.temp.hashCode();
		result = 31 * result + this.maker.hashCode();
		result = 31 * result + this.textId;
		result = 31 * result + this.localTextId;
		result = 31 * result + this.colorId;
		result = 31 * result + this.conditionId;
		result = 31 * result + this.imageId;
		result = 31 * result + this.imageBigId;
		result = 31 * result + this.colorValue;
		return result;
	}
}
