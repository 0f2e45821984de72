// Plain stand-in of the host framework's API, written from the calls in this project.
package io.micronaut.context;

import io.micronaut.core.convert.ConversionService;
import io.micronaut.core.convert.TypeConverter;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanDefinitionReference;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.ServiceLoader;
import java.util.stream.Stream;

public class DefaultBeanContext implements BeanContext {
    private final List<BeanDefinition<?>> definitions = new ArrayList<>();
    private final List<Object> registeredSingletons = new ArrayList<>();
    private final Map<BeanDefinition<?>, Object> singletons = new HashMap<>();
    private final ConversionService conversionService = new ConversionService() {
        @Override
        public <T> Optional<T> convert(Object object, Class<T> targetType) {
            for (BeanDefinition<TypeConverter> definition : getBeanDefinitions(TypeConverter.class)) {
                Argument<?>[] types = definition.getTypeArguments(TypeConverter.class.getName());
                if (types.length == 2 && types[0].getType().isInstance(object) && types[1].getType().isAssignableFrom(targetType)) {
                    Optional<T> converted = getBean(definition).convert(object, targetType);
                    if (converted.isPresent()) {
                        return converted;
                    }
                }
            }
            return Optional.empty();
        }
    };

    public DefaultBeanContext start() {
        for (BeanDefinitionReference<?> reference : ServiceLoader.load(BeanDefinitionReference.class)) {
            if (reference.isEnabled(this)) {
                definitions.add(reference.load());
            }
        }
        return this;
    }

    public DefaultBeanContext registerSingleton(Object singleton) {
        registeredSingletons.add(singleton);
        return this;
    }

    @Override
    public ConversionService getConversionService() {
        return conversionService;
    }

    @SuppressWarnings("unchecked")
    public <T> List<BeanDefinition<T>> getBeanDefinitions(Class<T> type) {
        Argument<T> argument = Argument.of(type, null);
        return definitions.stream().filter(d -> d.isCandidateBean(argument)).map(d -> (BeanDefinition<T>) d).toList();
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T getBean(BeanDefinition<T> definition) {
        // Every definition is cached as a singleton here, whatever its scope, whereas Micronaut
        // creates a new @Prototype bean on each lookup.
        Object bean = singletons.get(definition);
        if (bean == null) {
            bean = definition.instantiate(new BeanResolutionContext(this), this);
            singletons.put(definition, bean);
        }
        return (T) bean;
    }

    @Override
    public <T> Optional<T> findBean(Class<T> type, Qualifier<T> qualifier) {
        return beans(type, qualifier).findFirst();
    }

    @Override
    public <T> Collection<T> getBeansOfType(Class<T> type, Qualifier<T> qualifier) {
        return beans(type, qualifier).toList();
    }

    private <T> Stream<T> beans(Class<T> type, Qualifier<T> qualifier) {
        Stream<T> registered = qualifier == null ? registeredSingletons.stream().filter(type::isInstance).map(type::cast) : Stream.empty();
        return Stream.concat(registered, getBeanDefinitions(type).stream()
                .filter(d -> qualifier == null || qualifier.matches(d.getAnnotationMetadata()))
                .map(this::getBean));
    }
}
