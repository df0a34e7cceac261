/*
 * Defines a fixed list of twenty drivers and stores it in the DriverList base class through
 * setDrivers. App builds three instances of this class. One serves as the race driver list, and
 * the other two have their drivers replaced right away by the joined race and test driver arrays.
 * Each row gives a Driver its position, a number, three name strings, a three-letter code, small
 * and big flag images, and thirteen further numbers.
 */
package nl.galvafen.racecalendar.data;

import nl.galvafen.racecalendar.common.model.Driver;

import static nl.galvafen.racecalendar.data.ImageIds.flagAuBig;
import static nl.galvafen.racecalendar.data.ImageIds.flagAuSmall;
import static nl.galvafen.racecalendar.data.ImageIds.flagCaBig;
import static nl.galvafen.racecalendar.data.ImageIds.flagCaSmall;
import static nl.galvafen.racecalendar.data.ImageIds.flagDeBig;
import static nl.galvafen.racecalendar.data.ImageIds.flagDeSmall;
import static nl.galvafen.racecalendar.data.ImageIds.flagEsBig;
import static nl.galvafen.racecalendar.data.ImageIds.flagEsSmall;
import static nl.galvafen.racecalendar.data.ImageIds.flagFiBig;
import static nl.galvafen.racecalendar.data.ImageIds.flagFiSmall;
import static nl.galvafen.racecalendar.data.ImageIds.flagFrBig;
import static nl.galvafen.racecalendar.data.ImageIds.flagFrSmall;
import static nl.galvafen.racecalendar.data.ImageIds.flagGbBig;
import static nl.galvafen.racecalendar.data.ImageIds.flagGbSmall;
import static nl.galvafen.racecalendar.data.ImageIds.flagItBig;
import static nl.galvafen.racecalendar.data.ImageIds.flagItSmall;
import static nl.galvafen.racecalendar.data.ImageIds.flagJpBig;
import static nl.galvafen.racecalendar.data.ImageIds.flagJpSmall;
import static nl.galvafen.racecalendar.data.ImageIds.flagMcBig;
import static nl.galvafen.racecalendar.data.ImageIds.flagMcSmall;
import static nl.galvafen.racecalendar.data.ImageIds.flagMxBig;
import static nl.galvafen.racecalendar.data.ImageIds.flagMxSmall;
import static nl.galvafen.racecalendar.data.ImageIds.flagNlBig;
import static nl.galvafen.racecalendar.data.ImageIds.flagNlSmall;
import static nl.galvafen.racecalendar.data.ImageIds.flagRuBig;
import static nl.galvafen.racecalendar.data.ImageIds.flagRuSmall;

/**
 * This class shares its simple name with the base class, which is why the base is written with its
 * full package name.
 */
public final class DriverList extends nl.galvafen.racecalendar.common.model.DriverList {

    public DriverList() {
        final Driver[] data = new Driver[] {
            new Driver(  0, 44, "Lewis",     "", "Hamilton",   "HAM", flagGbSmall, flagGbBig, 1985,  1,  7, 266, 7, 95, 165, 3778, 98, 53, 0, 1,  1),
            new Driver(  1, 77, "Valtteri",  "", "Bottas",     "BOT", flagFiSmall, flagFiBig, 1989,  8, 28, 157, 0,  9,  56, 1512, 16, 15, 0, 2,  2),
            new Driver(  2, 11, "Sergio",    "", "P\u00e9rez", "PER", flagMxSmall, flagMxBig, 1990,  1, 26, 193, 0,  1,  10,  706,  0,  4, 1, 1,  4),
            new Driver(  3, 33, "Max",       "", "Verstappen", "VER", flagNlSmall, flagNlBig, 1997,  9, 30, 119, 0, 10,  42, 1162,  3, 10, 1, 2,  3),
            new Driver(  4,  3, "Daniel",    "", "Ricciardo",  "RIC", flagAuSmall, flagAuBig, 1989,  7,  1, 188, 0,  7,  31, 1159,  3, 15, 2, 1,  5),
            new Driver(  5,  4, "Lando",     "", "Norris",     "NOR", flagGbSmall, flagGbBig, 1999, 11, 13,  38, 0,  0,   1,  146,  0,  2, 2, 2,  9),
            new Driver(  6,  5, "Sebastian", "", "Vettel",     "VET", flagDeSmall, flagDeBig, 1987,  7,  3, 258, 4, 53, 121, 3018, 57, 38, 3, 1, 13),
            new Driver(  7, 18, "Lance",     "", "Stroll",     "STR", flagCaSmall, flagCaBig, 1998, 10, 29,  78, 0,  0,   3,  142,  1,  0, 3, 2, 11),
            new Driver(  8, 14, "Fernando",  "", "Alonso",     "ALO", flagEsSmall, flagEsBig, 1981,  7, 29, 314, 2, 32,  97, 1899, 22, 23, 4, 1, 99),
            new Driver(  9, 31, "Esteban",   "", "Ocon",       "OCO", flagFrSmall, flagFrBig, 1996,  9, 17,  67, 0,  0,   1,  198,  0,  0, 4, 2, 12),
            new Driver( 10, 16, "Charles",   "", "Leclerc",    "LEC", flagMcSmall, flagMcBig, 1997, 10, 16,  59, 0,  2,  12,  401,  7,  4, 5, 1,  8),
            new Driver( 11, 55, "Carlos",    "", "Sainz Jr.",  "SAI", flagEsSmall, flagEsBig, 1994,  9,  1, 119, 0,  0,   2,  372,  0,  1, 5, 2,  6),
            new Driver( 12, 10, "Pierre",    "", "Gasly",      "GAS", flagFrSmall, flagFrBig, 1996,  2, 17,  64, 0,  1,   2,  199,  0,  2, 6, 1, 10),
            new Driver( 13, 22, "Yuki",      "", "Tsunoda",    "TSU", flagJpSmall, flagJpBig, 2000,  5, 11,   0, 0,  0,   0,    0,  0,  0, 6, 2, 99),
            new Driver( 14,  7, "Kimi",      "", "R\u00e4ikk\u00f6nen", "RAI", flagFiSmall, flagFiBig, 1979, 10, 17, 331, 1, 21, 103, 1863, 18, 46, 7, 1, 16),
            new Driver( 15, 99, "Antonio",   "", "Giovinazzi", "GIO", flagItSmall, flagItBig, 1993, 12, 14,  40, 0,  0,   0,   18,  0,  0, 7, 2, 17),
            new Driver( 16,  9, "Nikita",    "", "Mazepin",    "MAZ", flagRuSmall, flagRuBig, 1999,  3,  2,   0, 0,  0,   0,    0,  0,  0, 8, 1, 99),
            new Driver( 17, 47, "Mick",      "", "Schumacher", "MSC", flagDeSmall, flagDeBig, 1999,  3, 22,   0, 0,  0,   0,    0,  0,  0, 8, 2, 99),
            new Driver( 18,  6, "Nicholas",  "", "Latifi",     "LAT", flagCaSmall, flagCaBig, 1995,  6, 29,  17, 0,  0,   0,    0,  0,  0, 9, 1, 21),
            new Driver( 19, 63, "George",    "", "Russell",    "RUS", flagGbSmall, flagGbBig, 1998,  2, 15,  38, 0,  0,   0,    3,  0,  1, 9, 2, 18),
        };
        // Passes the whole array to the base class; App later reads it back through getDrivers.
        setDrivers(data);
    }
}
