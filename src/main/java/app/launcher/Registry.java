package app.launcher;

import java.util.ArrayList;
import java.util.List;

import org.koin.core.module.Module;

/** A Koin module under the project's name: bindings are indexed by type; children are included modules. */
public class Registry {
    public final Module module = new Module(false);
    public final List<Registry> children = new ArrayList<>();

    public void add(Binding binding) {
        module.indexPrimaryType(binding.factory);
    }

    /** Indexes the binding again under the secondary types its options added. */
    public final void addSecondaryTypes(Binding binding) {
        binding.factory.getBeanDefinition().setSecondaryTypes(binding.spec.secondaryTypes());
        module.indexSecondaryTypes(binding.factory);
    }

    /** The Koin module, with the children's modules included. */
    public final Module toModule() {
        List<Module> included = module.getIncludedModules();
        for (Registry child : children) {
            Module childModule = child.toModule();
            if (!included.contains(childModule)) {
                included.add(childModule);
            }
        }
        return module;
    }
}
