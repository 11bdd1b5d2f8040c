package app.launcher

import org.koin.core.module.Module

/** The search calculator's definition: BindingFunction 1 builds it, or the no-op calculator when it cannot be set up. */
val calculatorModule: Module = Registry().also { registry ->
    Checks.register(Spec(Calculator::class, null, BindingFunction(1), 1), registry)
}.toModule()
