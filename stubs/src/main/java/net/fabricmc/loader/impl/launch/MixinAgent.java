// Stand-in for Fabric Loader's mixin bootstrap: a Java agent that applies the mod's mixins.
package net.fabricmc.loader.impl.launch;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import net.fabricmc.loader.impl.FabricModMetadata;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.extensibility.IMixinConfig;
import org.spongepowered.asm.mixin.extensibility.IMixinErrorHandler;
import org.spongepowered.asm.mixin.extensibility.IMixinInfo;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;

/**
 * Java agent (Premain-Class of the stubs jar). At start it boots Sponge Mixin with
 * {@link AgentMixinService}, sets the side to CLIENT (server and client run in one JVM, so the
 * "client" lists apply too), adds every mixin config named in the fabric.mod.json files, creates
 * the transformer, boots MixinExtras and moves Mixin to the DEFAULT phase. Then every class the
 * system class loader defines, except the ones in {@link #SKIPPED}, goes through the transformer.
 * Every mixin failure is an error (a config need not say "required": true), and a class whose
 * mixins fail is replaced by a class that throws on first use, so the failure is loud.
 */
public final class MixinAgent {

    /** Class-name prefixes never transformed: the JDK, the mixin libraries and their dependencies, the agent. */
    private static final String[] SKIPPED = {
            "java/", "javax/", "jdk/", "sun/", "com/sun/",
            "org/spongepowered/", "com/llamalad7/mixinextras/", "org/objectweb/asm/",
            "com/google/gson/", "com/google/common/", "com/google/thirdparty/",
            "net/fabricmc/loader/impl/",
    };

    private static IMixinTransformer transformer;

    private MixinAgent() {
    }

    public static void premain(String args, Instrumentation inst) {
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        Mixins.registerErrorHandlerClass(FailLoudly.class.getName());
        for (String config : FabricModMetadata.mixinConfigs()) {
            Mixins.addConfiguration(config);
        }
        transformer = AgentMixinService.transformerFactory().createTransformer();
        MixinExtrasBootstrap.init();
        AgentMixinService.phaseConsumer().accept(MixinEnvironment.Phase.INIT);
        AgentMixinService.phaseConsumer().accept(MixinEnvironment.Phase.DEFAULT);
        inst.addTransformer(new Transformer());
    }

    private static boolean skipped(String internalName) {
        for (String prefix : SKIPPED) {
            if (internalName.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /** Turns every mixin prepare or apply failure into an error, which the transformer then throws. */
    public static final class FailLoudly implements IMixinErrorHandler {
        @Override
        public ErrorAction onPrepareError(IMixinConfig config, Throwable th, IMixinInfo mixin, ErrorAction action) {
            return ErrorAction.ERROR;
        }

        @Override
        public ErrorAction onApplyError(String targetClassName, Throwable th, IMixinInfo mixin, ErrorAction action) {
            return ErrorAction.ERROR;
        }
    }

    private static final class Transformer implements ClassFileTransformer {
        @Override
        public byte[] transform(ClassLoader loader, String className, Class<?> classBeingRedefined,
                                ProtectionDomain protectionDomain, byte[] bytes) {
            if (className == null || classBeingRedefined != null
                    || loader != ClassLoader.getSystemClassLoader() || skipped(className)) {
                return null;
            }
            String name = className.replace('/', '.');
            try {
                byte[] result = transformer.transformClassBytes(name, name, bytes);
                return result == bytes ? null : result;
            } catch (Throwable t) {
                // The JVM drops what a ClassFileTransformer throws: print it, and fail on first use.
                System.err.println("[MixinAgent] Mixin failed on " + name + ":");
                t.printStackTrace(System.err);
                StringBuilder message = new StringBuilder("Mixin failed on " + name + ": " + t);
                for (Throwable cause = t.getCause(); cause != null; cause = cause.getCause()) {
                    message.append(" / caused by: ").append(cause);
                }
                return failingClass(bytes, message.toString());
            }
        }
    }

    /**
     * The class unchanged but for its static initializer, which now throws an IllegalStateException.
     * Its members are kept, so any first use (a static call, new, a static field) reaches the throw.
     */
    private static byte[] failingClass(byte[] original, String message) {
        ClassWriter writer = new ClassWriter(0);
        new ClassReader(original).accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String descriptor, String signature,
                                             String[] exceptions) {
                return name.equals("<clinit>") ? null
                        : super.visitMethod(access, name, descriptor, signature, exceptions);
            }

            @Override
            public void visitEnd() {
                MethodVisitor mv = super.visitMethod(Opcodes.ACC_STATIC, "<clinit>", "()V", null, null);
                mv.visitCode();
                mv.visitTypeInsn(Opcodes.NEW, "java/lang/IllegalStateException");
                mv.visitInsn(Opcodes.DUP);
                mv.visitLdcInsn(message);
                mv.visitMethodInsn(Opcodes.INVOKESPECIAL, "java/lang/IllegalStateException", "<init>",
                        "(Ljava/lang/String;)V", false);
                mv.visitInsn(Opcodes.ATHROW);
                mv.visitMaxs(3, 0);
                mv.visitEnd();
                super.visitEnd();
            }
        }, 0);
        return writer.toByteArray();
    }
}
