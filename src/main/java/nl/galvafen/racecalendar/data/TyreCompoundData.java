/*
 * Builds a fixed catalogue of seven tyre compounds and hands it to the inherited TyreList through
 * setTyres when an instance is constructed. Five entries use the slick type resource and two use
 * the rain type. Each entry pairs an index with a compound code, a temperature range text, string
 * and drawable resource ids, and a colour value. No other state is kept here.
 */
package nl.galvafen.racecalendar.data;

import nl.galvafen.racecalendar.common.model.Tyre;
import nl.galvafen.racecalendar.common.model.TyreList;

/**
 * Adds no fields or methods of its own; its only role is filling the parent list on creation.
 */
public class TyreCompoundData extends TyreList {

    /**
     * Each instance builds its own new array, so two instances hold separate arrays with equal
     * content.
     */
    public TyreCompoundData() {
        // Indices run 0 to 6 in array order, matching each entry's position. C1 and C2 reuse the
        // hard resources and colour, and C4 and C5 reuse the soft ones, so within each pair only
        // the index, code and temperature text differ. The last two entries give empty code and
        // range text and use the rain type.
        setTyres(new Tyre[]{
                new Tyre(
                        0,"C1","110-140°C",
                        "Pirelli",
                        R.string.tyre_hard_name,
                        R.string.tyre_hard_description,
                        R.string.tyre_hard_usage,
                        R.string.tyre_type_slick, R.drawable.tyre_hard,R.drawable.tyre_hard_icon,0xFFFEFEFE),
                new Tyre(
                        1,"C2","110-135°C",
                        "Pirelli",
                        R.string.tyre_hard_name,
                        R.string.tyre_hard_description,
                        R.string.tyre_hard_usage,
                        R.string.tyre_type_slick,R.drawable.tyre_hard,R.drawable.tyre_hard_icon,0xfffefefe),
                new Tyre(
                        2,"C3","105-135°C",
                        "Pirelli",
                        R.string.tyre_medium_name,
                        R.string.tyre_medium_description,
                        R.string.tyre_medium_usage,
                        R.string.tyre_type_slick,R.drawable.tyre_medium,R.drawable.tyre_medium_icon,0xffffde34),
                new Tyre(
                        3,"C4","90-120°C",
                        "Pirelli",
                        R.string.tyre_soft_name,
                        R.string.tyre_soft_description,
                        R.string.tyre_soft_usage,
                        R.string.tyre_type_slick,R.drawable.tyre_soft,R.drawable.tyre_soft_icon,0xFFF4282B),
                new Tyre(
                        4,"C5","85-115°C",
                        "Pirelli",
                        R.string.tyre_soft_name,
                        R.string.tyre_soft_description,
                        R.string.tyre_soft_usage,
                        R.string.tyre_type_slick,R.drawable.tyre_soft,R.drawable.tyre_soft_icon,0xFFF4282B),
                new Tyre(
                        5,"","",
                        "Pirelli",
                        R.string.tyre_intermediate_name,
                        R.string.tyre_intermediate_description,
                        R.string.tyre_intermediate_usage,
                        R.string.tyre_type_rain,R.drawable.tyre_intermediate,R.drawable.tyre_intermediate_icon,0xFF3CCB40),
                new Tyre(
                        6,"","",
                        "Pirelli",
                        R.string.tyre_wet_name,
                        R.string.tyre_wet_description,
                        R.string.tyre_wet_usage,
                        R.string.tyre_type_rain,R.drawable.tyre_wet,R.drawable.tyre_wet_icon,0xFF0089CD),


        });
    }
}
