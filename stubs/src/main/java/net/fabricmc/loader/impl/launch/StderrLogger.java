// Stand-in for Fabric Loader's mixin logger: Mixin's messages, all written to stderr.
package net.fabricmc.loader.impl.launch;

import org.spongepowered.asm.logging.Level;
import org.spongepowered.asm.logging.LoggerAdapterAbstract;

/**
 * Mixin's own console logger prints INFO to stdout, which breaks Surefire's fork channel; this one
 * prints INFO and above to stderr and drops DEBUG and TRACE.
 */
class StderrLogger extends LoggerAdapterAbstract {

    StderrLogger(String name) {
        super(name);
    }

    @Override
    public String getType() {
        return "stderr";
    }

    @Override
    public void catching(Level level, Throwable t) {
        log(level, "Catching " + t, t);
    }

    @Override
    public void log(Level level, String message, Object... params) {
        FormattedMessage formatted = new FormattedMessage(message, params);
        log(level, formatted.getMessage(), formatted.hasThrowable() ? formatted.getThrowable() : null);
    }

    @Override
    public void log(Level level, String message, Throwable t) {
        if (level == Level.DEBUG || level == Level.TRACE) {
            return;
        }
        System.err.println("[" + getId() + "/" + level + "] " + message);
        if (t != null) {
            t.printStackTrace(System.err);
        }
    }

    @Override
    public <T extends Throwable> T throwing(T t) {
        log(Level.WARN, "Throwing " + t, t);
        return t;
    }
}
