/*
 * Wraps a Firebase component's own factory so that each instance it creates is built inside a
 * named Android trace section. The actual construction is delegated unchanged to the wrapped
 * component's factory, and the section name and component are fixed at construction.
 */
package app.tracing;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class TracedComponentFactory implements ComponentFactory {
    public final String traceName;
    public final Component component;

    @Override
    public final Object create(ComponentContainer componentContainer) {
        String traceName = this.traceName;
        Component component = this.component;
        try {
            Trace.beginSection(traceName);
            return component.getFactory().create(componentContainer);
        } finally {
            // Closing the section in finally keeps begin and end calls paired on this thread even
            // when the wrapped factory throws.
            Trace.endSection();
        }
    }

    public TracedComponentFactory(String traceName, Component component) {
        this.traceName = traceName;
        this.component = component;
    }
}
