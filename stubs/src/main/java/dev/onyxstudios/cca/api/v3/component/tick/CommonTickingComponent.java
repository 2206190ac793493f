// Stand-in for Cardinal Components' CommonTickingComponent: ticked with its provider, on either side.
package dev.onyxstudios.cca.api.v3.component.tick;

import dev.onyxstudios.cca.api.v3.component.Component;

public interface CommonTickingComponent extends Component {
    void tick();
}
