// Stand-in for Cardinal Components' AutoSyncedComponent: a component its key's sync sends to the client.
package dev.onyxstudios.cca.api.v3.component.sync;

import dev.onyxstudios.cca.api.v3.component.Component;

public interface AutoSyncedComponent extends Component {
}
