/*
 * Checks that the ids compiled as constants into DrawableIds, StringIds and ResourceIdPair
 * resolve, through the Robolectric application's resources, to the expected entry name, the
 * generated R id, the string text and the colour value.
 */
package nl.galvafen.racecalendar;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import nl.galvafen.racecalendar.common.DrawableIds;
import nl.galvafen.racecalendar.common.R;
import nl.galvafen.racecalendar.common.ResourceIdPair;
import nl.galvafen.racecalendar.data.StringIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The numbers compiled into the code must name the resources that public.xml pins. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {
    @Test
    public void pinnedIdsResolveToTheirNames() {
        Context context = RuntimeEnvironment.getApplication();
        // The entry-name lookup proves the constant names imageA2 itself, not just some valid id.
        assertEquals("imageA2", context.getResources().getResourceEntryName(DrawableIds.imageA2));
        assertEquals(R.id.imageA2, DrawableIds.imageA2);
        assertEquals("Calendar", context.getString(StringIds.resourceD));
        assertEquals(0xFFC62828, context.getColor(ResourceIdPair.firstId));
    }
}
